package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: security identifier.
 */
public final class SecurityIdentifierDetails extends Struct<SecurityIdentifierDetails> {

  /**
   * The SID name.
   */
  public String sidName;

  /**
   * The SID type.
   */
  public String sidType;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -599720102L;

  /**
   * No field is left unset: strings empty.
   */
  public SecurityIdentifierDetails() {

    // Both start empty, not null.
    sidName = "";
    sidType = "";
  }

}
