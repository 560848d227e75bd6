// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig: keeps the font-scale settings.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;
    private float privateFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * This stub only stores the value, whereas AndroidAutoSize uses it when adapting the scaled
     * density.
     */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public float getPrivateFontScale() {
        return privateFontScale;
    }

    public void setPrivateFontScale(float privateFontScale) {
        this.privateFontScale = privateFontScale;
    }
}
