package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: organisation name and address.
 */
public final class OrganisationNameAndAddressDetails extends Struct<OrganisationNameAndAddressDetails> {

  /**
   * The name.
   */
  public String name;

  private static final long serialVersionUID = -488313183L;

  /**
   * No field is left unset: strings empty.
   */
  public OrganisationNameAndAddressDetails() {

    // name starts empty, never null, so an unset name reads as an empty string.
    name = "";
  }

}
