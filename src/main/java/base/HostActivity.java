package base;

/** i.h_2 (AppCompatActivity with the accessors the screens call) under its readable name. */
public class HostActivity extends i.h_2 {
}
