package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtlsList;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity to store information about provider organizations pursuing or maintaining
 * accreditation
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderAccreditation {

  /**
   * Inserts an instance of <code>ProviderAccreditation</code> entity.
   */
  public void insert(ProviderAccreditationDtls provideraccreditationdtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAccreditation</code> entity.
   */
  public ProviderAccreditationDtls read(ProviderAccreditationKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAccreditation</code> entity.
   */
  public ProviderAccreditationDtls read(ProviderAccreditationKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAccreditation</code> entity.
   */
  public ProviderAccreditationDtls read(NotFoundIndicator notFoundIndicator,
    ProviderAccreditationKey key) throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAccreditation</code> entity.
   */
  public ProviderAccreditationDtls read(NotFoundIndicator notFoundIndicator,
    ProviderAccreditationKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modify an instance of <code>ProviderAccreditation</code> entity
   */
  public void modify(ProviderAccreditationKey key,
    ProviderAccreditationDtls provideraccreditationdtls) throws AppException,
    InformationalException;

  /**
   * Removes an instance of <code>ProviderAccreditation</code> entity.
   */
  public void remove(ProviderAccreditationKey key) throws AppException,
    InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Lists accreditations defined by a
   * provider. As the caller this method will return Provider Level and/or
   * Service Offering Level accreditations depending on the ProviderKey
   * supplied.
   */
  public ProviderAccreditationDtlsList searchBy(ProviderKey providerkey)
    throws AppException, InformationalException;

  /**
   * Lists accreditations defined by a provider. As the caller this method will
   * return Provider Level and/or Service Offering Level accreditations
   * depending on the ProviderKey supplied.
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchBy(ProviderKey providerkey,
    ReadmultiOperation<ProviderAccreditationDtls> resultSet)
    throws AppException, InformationalException;
}
