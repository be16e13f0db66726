// Stand-in for Material's DropdownMenuEndIconDelegate as ViewClickListener (kind 8) calls it:
// toggle() shows or hides the dropdown. Nothing in the app builds one.
package input;

public class PasswordToggle {
    public boolean shown;

    public void toggle() {
        // Only flips a flag; Material's delegate shows or hides the dropdown.
        shown = !shown;
    }
}
