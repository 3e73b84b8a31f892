/*
 * Builds its own vertical layout, a slide frame above back and next buttons tagged by their words,
 * and swaps slides in with commitNow so each slide is attached as soon as show returns.
 */
package agency.tango.materialintroscreen;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the material-intro-screen library's activity, which no registry here serves: shows
 * the added slides one at a time, in order and in their colours, under back and next buttons
 * (tagged "back" and "next"). Next stays on a slide that can't move further and toasts its
 * message; next on the last slide calls onFinish.
 */
public abstract class MaterialIntroActivity extends Activity {
    private final List<SlideFragment> slides = new ArrayList<>();
    private int position;
    private LinearLayout root;
    private FrameLayout frame;
    private Button back;
    private Button next;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.root = new LinearLayout(this);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.frame = new FrameLayout(this);
        this.frame.setId(View.generateViewId());
        this.root.addView(this.frame, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        this.back = addButton(buttons, "back", v -> show(this.position - 1));
        this.next = addButton(buttons, "next", v -> moveFurther());
        this.root.addView(buttons);
        setContentView(this.root);
    }

    private Button addButton(LinearLayout buttons, String word, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(word);
        button.setTag(word);
        button.setTextColor(Color.WHITE);
        button.setOnClickListener(listener);
        buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        return button;
    }

    public void addSlide(SlideFragment slide) {
        this.slides.add(slide);
        if (this.slides.size() == 1) {
            show(0);
        }
    }

    public void onFinish() {
    }

    private void moveFurther() {
        SlideFragment slide = this.slides.get(this.position);
        if (!slide.canMoveFurther()) {
            Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
        } else if (this.position == this.slides.size() - 1) {
            onFinish();
        } else {
            show(this.position + 1);
        }
    }

    private void show(int position) {
        this.position = position;
        SlideFragment slide = this.slides.get(position);
        getFragmentManager().beginTransaction().replace(this.frame.getId(), slide).commitNow();
        this.root.setBackgroundColor(getColor(slide.backgroundColor()));
        this.back.setBackgroundColor(getColor(slide.buttonsColor()));
        this.next.setBackgroundColor(getColor(slide.buttonsColor()));
        this.back.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
