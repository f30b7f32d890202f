package renviren.precoce.recyclerview;

/**
 * One row of a chapter list: its title, its part (genre), its name and its image.
 */
public class Chapter {
    private String title, genre, name;
    private int image;

    public Chapter(String title, String genre, String name, int image) {
        this.title = title;
        this.genre = genre;
        this.name = name;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getGenre() {
        return genre;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
