package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details: list security identifier.
 */
public final class ListSecurityIdentifierDetails extends Struct<ListSecurityIdentifierDetails> {

  /**
   * The security idenfifier details.
   */
  public final ValueList<SecurityIdentifierDetails> securityIdenfifierDetails;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -57515044L;

  /**
   * No field is left unset: lists empty.
   */
  public ListSecurityIdentifierDetails() {

    // Final, so the list is never replaced; entries are added to this instance.
    securityIdenfifierDetails = new ValueList<SecurityIdentifierDetails>(SecurityIdentifierDetails.class);
  }

}
