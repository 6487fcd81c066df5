/*
 * Covers navigation, the purchase result and its broadcast, premium texts, GIF display, info text
 * and connection errors.
 */
package app.ui.settings;

/**
 * Commands that SettingsPresenter issues to the billing screen.
 */
public interface SettingsActions {
    void openMain();
    void setPurchasedResult();
    void setPremiumTexts(String premium, String subPremium, String subButton);
    void showGif(String gifUrl);
    void close();
    void broadcastPurchased(boolean purchased);
    void showInfo(String text);
    void showConnectionError();
    void showDefaultGif();
}
