package app.theme;

/**
 * The background themes of the Theme tab, as its callers use them: the index stored under the "theme" setting,
 * the title, the two swatch colours and the badge of the list row, and the background image Today shows
 * (with its alpha). The image themes are the premium ones. Titles, colours and images are placeholders.
 */
public enum BackgroundTheme {
    BABY_WHITE(0, "Baby white", 0xFFFFFFFF, 0xFFF5F5F5, null),
    BORDERLESS_WHITE(1, "Borderless white", 0xFFFFFFFF, 0xFFFFFFFF, null),
    SUMMER_GRID(2, "Summer grid", 0xFFE3F2FD, 0xFF90CAF9, "summer_grid"),
    GREEN(3, "Green", 0xFFE8F5E9, 0xFF66BB6A, "green"),
    HER(4, "Her", 0xFFFCE4EC, 0xFFF48FB1, "her"),
    PURE_YELLOW(5, "Pure yellow", 0xFFFFF9C4, 0xFFFFEB3B, null),
    PURE_LIGHT_GREEN(6, "Pure light green", 0xFFF1F8E9, 0xFF9CCC65, null),
    PURE_DARK_GREEN(7, "Pure dark green", 0xFFC8E6C9, 0xFF2E7D32, null),
    RED_PAINT(8, "Red paint", 0xFFFFEBEE, 0xFFE53935, "red_paint"),
    PURE_PINK(9, "Pure pink", 0xFFFCE4EC, 0xFFEC407A, null),
    MOJITO(10, "Mojito", 0xFFE0F2F1, 0xFF26A69A, "mojito"),
    SANTORINI(11, "Santorini", 0xFFE1F5FE, 0xFF0288D1, "santorini"),
    GARDEN(12, "Garden", 0xFFF1F8E9, 0xFF7CB342, "garden"),
    GRASS(13, "Grass", 0xFFE8F5E9, 0xFF43A047, "grass"),
    CAT(14, "Cat", 0xFFFFF3E0, 0xFFFFA726, "cat"),
    CHEERS(15, "Cheers", 0xFFFFF8E1, 0xFFFFCA28, "cheers"),
    GLOOM(16, "Gloom", 0xFFECEFF1, 0xFF78909C, "gloom"),
    PINK_SQUARE(17, "Pink square", 0xFFFCE4EC, 0xFFF06292, "pink_square"),
    CLOTH(18, "Cloth", 0xFFEFEBE9, 0xFF8D6E63, "cloth"),
    SUNFLOWER(19, "Sunflower", 0xFFFFFDE7, 0xFFFDD835, "sunflower");

    private final int themeIndex;
    private final String title;
    private final int fillColor;
    private final int strokeColor;
    private final String image;

    BackgroundTheme(int themeIndex, String title, int fillColor, int strokeColor, String image) {
        this.themeIndex = themeIndex;
        this.title = title;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.image = image == null ? null : "file:///android_asset/themes/" + image + ".png";
    }

    /** The theme stored under this index, or the default (index 0) for an unknown one. */
    public static BackgroundTheme ofIndex(int index) {
        for (BackgroundTheme theme : values()) {
            if (theme.themeIndex == index) return theme;
        }
        return BABY_WHITE;
    }

    public int getThemeIndex() { return themeIndex; }
    public String getTitle() { return title; }
    public int getFillColor() { return fillColor; }
    public int getStrokeColor() { return strokeColor; }
    public String getImagePath() { return image; }
    public String getImageUrl() { return image; }
    public int getAlpha() { return 204; }
    public boolean requiresPremium() { return image != null; }
    /** The row's premium badge. */
    public boolean isVisible() { return requiresPremium(); }
}
