package norvora.participantmessages.impl;

/**
 * A link shown with a participant message: its address, the name of the wording of its text, and
 * whether it opens in a modal window.
 */
public class ParticipantMessageLink {

  private final boolean modal;

  private final String url;

  private final String textProperty;

  /**
   * A link.
   *
   * @param modal whether the link opens in a modal window
   * @param url the address
   * @param textProperty the name of the wording of the link's text (e.g. "Email.Link")
   */
  public ParticipantMessageLink(final boolean modal, final String url,
    final String textProperty) {

    this.modal = modal;
    // Null becomes "" so toString never prints "null".
    this.url = url == null ? "" : url;
    this.textProperty = textProperty == null ? "" : textProperty;
  }

  /**
   * The link, for logs.
   *
   * @return the text
   */
  @Override
  public String toString() {

    return textProperty + " -> " + url + (modal ? " (modal)" : "");
  }
}
