/*
 * One pending test's title and subject, fixed at construction.
 */
package model;

public final class PendingTest {
    public final String title;
    public final String subject;

    public PendingTest(String title, String subject) {
        this.title = title;
        this.subject = subject;
    }
}
