package ads;

/**
 * What a screen that hosts the purchase fragment does when that fragment goes away: closed by
 * the user (hide the container or move on), or finished (continue to the next screen).
 */
public interface AdController {
    void fragmentCloseClicked();

    void fragmentFinished();
}
