package norvora.core.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of web address concern role ID records.
 */
public final class WebAddressConcernRoleIDList extends Struct<WebAddressConcernRoleIDList> {

  /**
   * The list of details.
   */
  public final ValueList<ConcernRoleWebAddressDetails> details;

  private static final long serialVersionUID = -1366046991L;

  /**
   * No field is left unset: lists empty.
   */
  public WebAddressConcernRoleIDList() {

    // The element class is passed because generics are erased at run time; the list starts empty.
    details = new ValueList<ConcernRoleWebAddressDetails>(ConcernRoleWebAddressDetails.class);
  }

}
