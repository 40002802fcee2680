/*
 * Holds one dua as plain strings, filled through its setters and read by the drawer adapter, the
 * pager and the tests. Ids and the category id stay text, so the code that uses them matches them
 * with equals rather than by number.
 */
package com.items;

/**
 * One row of the duas table. DatabaseAccessor sets every field, with "" for empty columns.
 */
public class DuaItem {

    /**
     * Kept as text: ExpandableListAdapter tags each drawer row with it, and ViewPagerFragment
     * finds the starting page by comparing it with duaDBID.
     */
    private String id;
    private String cat_id;
    private String title;
    private String dua;
    private String transliteration;
    private String meaning;
    private String source;
    /**
     * The tests show that an empty benefit hides both the pager's details button and its benefit
     * text.
     */
    private String benefit;
    /**
     * A bare file name: AudioTest shows that "present" is saved as present.mp3 in
     * FileUtils.getAppDataDir() and fetched from /dua/present.mp3.
     */
    private String audio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDua() {
        return dua;
    }

    public void setDua(String dua) {
        this.dua = dua;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
