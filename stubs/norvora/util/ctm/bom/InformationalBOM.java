// Stand-in for the platform, written for this project: a business object module interface.
package norvora.util.ctm.bom;

import java.util.List;
import java.util.Set;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A module that lists its business objects and names their pages.
 */
public interface InformationalBOM extends BusinessObjectModule {

  /**
   * The information of every business object of the module's type.
   *
   * @return the information
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException;

  /**
   * The information of one business object.
   *
   * @param identifier the business object
   * @return the information
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  BusinessObjectInformation getBusinessObjectInformation(BusinessObjectIdentifier identifier)
    throws AppException, InformationalException;

  /**
   * The page parameters that open a business object's home page.
   *
   * @param identifier the business object
   * @return the parameters, or null
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  Set<HomePageParameter> getHomePageParameters(BusinessObjectIdentifier identifier)
    throws AppException, InformationalException;

  /**
   * The home page of the business objects.
   *
   * @return the page name, or null
   */
  String getHomePage();
}
