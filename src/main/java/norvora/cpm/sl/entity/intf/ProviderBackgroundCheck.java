package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtlsList;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity for storing information about provider background checks
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderBackgroundCheck {

  /**
   * Inserts an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public void insert(
    ProviderBackgroundCheckDtls providerbackgroundcheckdtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public ProviderBackgroundCheckDtls read(ProviderBackgroundCheckKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public ProviderBackgroundCheckDtls read(ProviderBackgroundCheckKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public ProviderBackgroundCheckDtls read(NotFoundIndicator notFoundIndicator,
    ProviderBackgroundCheckKey key) throws AppException,
    InformationalException;

  /**
   * Reads an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public ProviderBackgroundCheckDtls read(NotFoundIndicator notFoundIndicator,
    ProviderBackgroundCheckKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public void modify(ProviderBackgroundCheckKey key,
    ProviderBackgroundCheckDtls providerbackgroundcheckdtls)
    throws AppException, InformationalException;

  /**
   * Removes an instance of <code>ProviderBackgroundCheck</code> entity.
   */
  public void remove(ProviderBackgroundCheckKey key) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Lists background checks defined by
   * a provider.
   */
  public ProviderBackgroundCheckDtlsList searchBy(ProviderKey providerkey)
    throws AppException, InformationalException;

  /**
   * Lists background checks defined by a provider.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchBy(ProviderKey providerkey,
    ReadmultiOperation<ProviderBackgroundCheckDtls> resultSet)
    throws AppException, InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Returns ProviderBackgroundCheck
   * list for the specified member and inactive status
   */
  public ProviderBackgroundCheckDtlsList searchByProviderMember(
    ProviderPartyKey providerpartykey) throws AppException,
    InformationalException;

  /**
   * Returns ProviderBackgroundCheck list for the specified member and inactive
   * status
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchByProviderMember(ProviderPartyKey providerpartykey,
    ReadmultiOperation<ProviderBackgroundCheckDtls> readmultiOperation)
    throws AppException, InformationalException;
}
