/*
 * Wraps one section character so its toString yields the one-letter label a SectionIndexer shows.
 */
package cn.rallazo;

final class SectionLetter {
    private char letter;

    SectionLetter(char letter) {
        this.letter = letter;
    } 

    @Override
    public String toString() {
        return Character.toString(letter);
    }
}
