// Stand-in for the platform, written for this project: the name of a business object.
package norvora.util.ctm.bom.businessobjectinformation;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;

/**
 * What is shown of a business object in a list: its name and identifier.
 */
public final class BusinessObjectInformation {

  private final String name;

  private final BusinessObjectIdentifier identifier;

  BusinessObjectInformation(final String name, final BusinessObjectIdentifier identifier) {

    this.name = name;
    this.identifier = identifier;
  }

  /**
   * The business object's name.
   *
   * @return the name
   */
  public String getBusinessObjectName() {

    return name;
  }

  @Override
  public String toString() {

    return identifier + " " + name;
  }
}
