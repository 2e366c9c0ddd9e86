/*
 * The pages of the conversation screen. ConversationScreen draws the current page by its ordinal:
 * 0 Today (the overview), 1 Home (the summary), 2 Records (a record list), 3 Conversation (ask and
 * save), 4 Tools, 5 History, 6 Captures (a second record list), 7 Topic, 8 Sources, 9 Watch and
 * 10 Settings, so the order of the constants is fixed. Today is where back navigation ends.
 */
package unnamed;

public enum Page {
    Today,
    Home,
    Records,
    Conversation,
    Tools,
    History,
    Captures,
    Topic,
    Sources,
    Watch,
    Settings
}
