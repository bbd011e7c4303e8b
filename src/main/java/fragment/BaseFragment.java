package fragment;

/** l0.u_2 (Fragment with the accessors the screens call) under its readable name. */
public class BaseFragment extends l0.u_2 {
}
