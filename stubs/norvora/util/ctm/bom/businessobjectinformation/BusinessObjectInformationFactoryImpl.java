// Stand-in for the platform, written for this project: makes business object information.
package norvora.util.ctm.bom.businessobjectinformation;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;

/**
 * Makes {@link BusinessObjectInformation} and {@link HomePageParameter} values.
 */
public final class BusinessObjectInformationFactoryImpl {

  private static final BusinessObjectInformationFactoryImpl kInstance =
    new BusinessObjectInformationFactoryImpl();

  private BusinessObjectInformationFactoryImpl() {
  }

  /**
   * The factory.
   *
   * @return the factory
   */
  public static BusinessObjectInformationFactoryImpl get() {

    return kInstance;
  }

  /**
   * The information of a business object.
   *
   * @param name its name
   * @param identifier its identifier
   * @return the information
   */
  public BusinessObjectInformation createBusinessObjectInformation(final String name,
    final BusinessObjectIdentifier identifier) {

    return new BusinessObjectInformation(name, identifier);
  }

  /**
   * A home page parameter.
   *
   * @param name the parameter name
   * @param value the parameter value
   * @return the parameter
   */
  public HomePageParameter createHomePageParameter(final String name, final String value) {

    return new HomePageParameter(name, value);
  }
}
