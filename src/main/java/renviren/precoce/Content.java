package renviren.precoce;

/**
 * The guide's content. The first index of each table is the category, the second the tab: both
 * tables of one category must have one entry per tab.
 */
public class Content {

    public static String[] categories = {"Comprendre", "S'entraîner"};

    public static String[][] titres = {
            {"Les causes", "Le corps", "L'esprit"},
            {"La respiration", "Les exercices"}};

    /** The tab bar's colour resource of each category. */
    public static int[] couleur_tab = {R.color.tab_cat0, R.color.tab_cat1};

    /** The header's drawable of each tab. */
    public static int[][] titre_Tinder_image = {
            {R.drawable.header1, R.drawable.header2, R.drawable.header3},
            {R.drawable.header4, R.drawable.header5}};

    public static int[][] tab_icon = {
            {R.drawable.tab1, R.drawable.tab2, R.drawable.tab3},
            {R.drawable.tab1, R.drawable.tab2}};

    public static int[][] tab_icon_selected = {
            {R.drawable.tab1_selected, R.drawable.tab2_selected, R.drawable.tab3_selected},
            {R.drawable.tab1_selected, R.drawable.tab2_selected}};

    /** The chapter names of each tab, in order. ChapterAdapter takes at most 20 a tab. */
    public static String[][][] chapitres = {
            {{"Ce qui se passe", "Les idées reçues"},
                    {"Le muscle du périnée", "Le point de non-retour"},
                    {"Le stress", "La confiance en soi"}},
            {{"Respirer par le ventre", "Ralentir le souffle"},
                    {"L'arrêt-départ", "La compression", "Tenir sur la durée"}}};
}
