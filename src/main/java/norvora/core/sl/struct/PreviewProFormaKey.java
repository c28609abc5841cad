package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: preview pro forma.
 */
public final class PreviewProFormaKey extends Struct<PreviewProFormaKey> {

  private static final long serialVersionUID = -427340379L;

  /** The concern role (provider or provider group) the pro forma is for. */
  public long concernRoleID;

  /** The notification event code of the pro forma letter. */
  public String event;

  /** The communication whose kept document is previewed, or 0 to make the letter anew. */
  public long communicationID;

  /**
   * Creates the struct with empty fields.
   */
  public PreviewProFormaKey() {
    this.concernRoleID = 0L;
    this.event = "";
    // Left at 0, the key asks for the letter to be made anew, not for a kept document.
    this.communicationID = 0L;
  }

}
