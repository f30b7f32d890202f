package renviren.precoce.recyclerview;

/**
 * One row of a chapter list: its title, its part (genre), its name (year) and its image.
 */
public class Chapter {
    private String title, genre, year;
    private int image;

    public Chapter(String title, String genre, String year, int image) {
        this.title = title;
        this.genre = genre;
        this.year = year;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getGenre() {
        return genre;
    }

    public String getYear() {
        return year;
    }

    public int getImage() {
        return image;
    }
}
