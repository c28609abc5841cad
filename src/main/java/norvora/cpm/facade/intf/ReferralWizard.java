package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.AddReferralDetailsCapture;
import norvora.cpm.facade.struct.AddReferralDetailsResult;
import norvora.cpm.facade.struct.AddReferralNotificationCapture;
import norvora.cpm.facade.struct.AddReferralNotificationResult;
import norvora.cpm.facade.struct.AddReferralProviderCapture;
import norvora.cpm.facade.struct.AddReferralProviderResult;
import norvora.cpm.facade.struct.AddReferralServiceCapture;
import norvora.cpm.facade.struct.AddReferralServiceResult;
import norvora.cpm.facade.struct.AddReferralWizardData;
import norvora.datastore.entity.struct.DatastoreEntityKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This  interface contains methods for the management of referrals wizard data.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ReferralWizard {

  /**
   * For referral creating, first DatastoreEntityKey is created and returned
   * to web from here. This DatastoreEntityKey is used to store wizard data
   * in the database and is supplied to all the method calls.
   *
   * @return The DatastoreEntityKey created.
   * @throws AppException
   * @throws InformationalException
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public DatastoreEntityKey startCreateReferralWizard() throws AppException,
    InformationalException;

  /**
   * Set the service details input from the service page into the database.
   *
   * @param duct
   *          entity to hold data.
   * @return duct entity after the data has been stored.
   * @throws AppException
   * @throws InformationalException
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralWizardData
    setService(AddReferralServiceCapture duct) throws AppException,
      InformationalException;

  /**
   * Get the service details from the database.
   *
   * @param duct
   *          entity to hold data.
   * @return duct entity after the data is read.
   * @throws AppException
   * @throws InformationalException
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralServiceResult
    getService(AddReferralWizardData duct) throws AppException,
      InformationalException;


  /**
   * Get Details display for the referral from the database.
   *
   * @param duct
   *          entity to hold data.
   * @return duct entity after the data has been read.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralDetailsResult
    getDetails(AddReferralWizardData duct) throws AppException,
      InformationalException;

  /**
   * Set the details display input for the referral into the database.
   *
   * @param duct
   *          entity to hold data.
   * @return duct entity once it has been stored.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralWizardData
    setDetails(AddReferralDetailsCapture duct) throws AppException,
      InformationalException;

  /**
   * Get the service authorization details to display for the existing
   * service providers.
   *
   * @param duct
   *          entity to hold data.
   * @return duct entity after it has been read.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralProviderResult
    getProvider(AddReferralWizardData duct) throws AppException,
      InformationalException;

  /**
   * Set the service authorization details for the selected provider into the
   * database.
   *
   * @param duct
   *          entity object to hold data
   * @return duct entity once it has been stored.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralWizardData
    setProvider(AddReferralProviderCapture duct) throws AppException,
      InformationalException;

  /**
   * Get the referral notification details for retrieval from the database.
   *
   * @param duct
   *          Object to hold wizard data.
   * @return list of wizard data after it has been read.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AddReferralNotificationResult
    getNotifications(AddReferralWizardData duct) throws AppException,
      InformationalException;

  /**
   * Set the referral notification details into the database.
   *
   * @param duct
   *          Object to hold the wizard data.
   * @return duct entity after it has been set.
   * @throws AppException
   * @throws InformationalException
   */
  public AddReferralWizardData
    setNotifications(AddReferralNotificationCapture duct)
      throws AppException, InformationalException;

}
