/*
 * Abstract slide whose colours and canMoveFurther answer drive this stub's activity.
 */
package agency.tango.materialintroscreen;

import android.app.Fragment;

/**
 * Stand-in for the material-intro-screen library's slide, which no registry here serves: a
 * fragment with its colours and the rule that lets MaterialIntroActivity move past it.
 */
public abstract class SlideFragment extends Fragment {
    public abstract int backgroundColor();

    public abstract int buttonsColor();

    public abstract boolean canMoveFurther();

    public String cantMoveFurtherErrorMessage() {
        return "";
    }
}
