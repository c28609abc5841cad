package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: IC participant home page name.
 */
public final class ICParticipantHomePageName extends Struct<ICParticipantHomePageName> {

  /**
   * The participant home page name.
   */
  public String participantHomePageName;

  /**
   * The participant icon name.
   */
  public String participantIconName;

  /**
   * Fixed for Java serialization. Both names start as empty strings, not null.
   */
  private static final long serialVersionUID = -796393869L;

  /**
   * No field is left unset: strings empty.
   */
  public ICParticipantHomePageName() {

    participantHomePageName = "";
    participantIconName = "";
  }

}
