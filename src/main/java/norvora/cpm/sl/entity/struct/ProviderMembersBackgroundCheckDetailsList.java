/*
 * Wraps a list of ProviderMembersBackgroundCheckDetails entries in a single struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderMembersBackgroundCheckDetailsList extends
    norvora.util.type.struct.Struct<ProviderMembersBackgroundCheckDetailsList> {

  /**
   * The field is final, so the struct keeps this one list instance; it is built with the element
   * class object.
   */
  public final ValueList<ProviderMembersBackgroundCheckDetails> dtls =
    new ValueList<ProviderMembersBackgroundCheckDetails>(
      ProviderMembersBackgroundCheckDetails.class);

  private static final long serialVersionUID = 53013389L;

}
