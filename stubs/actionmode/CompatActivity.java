// Stand-in for androidx.appcompat.app.AppCompatActivity under the invented name
// actionmode.CompatActivity.
package actionmode;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
