package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtlsList;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity to store provider contract attendance details.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderAttendanceTracking {

  /**
   * Creates an instance of <code>ProviderAttendanceTracking</code> entity.
   */
  public void insert(
    ProviderAttendanceTrackingDtls providerattendancetrackingdtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAttendanceTracking</code> entity.
   */
  public ProviderAttendanceTrackingDtls read(
    ProviderAttendanceTrackingKey key) throws AppException,
    InformationalException;

  /**
   * Reads an instance of <code>ProviderAttendanceTracking</code> entity.
   */
  public ProviderAttendanceTrackingDtls read(
    ProviderAttendanceTrackingKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAttendanceTracking</code> entity.
   */
  public ProviderAttendanceTrackingDtls read(
    NotFoundIndicator notFoundIndicator, ProviderAttendanceTrackingKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of <code>ProviderAttendanceTracking</code> entity.
   */
  public ProviderAttendanceTrackingDtls read(
    NotFoundIndicator notFoundIndicator, ProviderAttendanceTrackingKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Modifies an instance of <code>ProviderAttendanceTracking</code> entity.
   */
  public void modify(ProviderAttendanceTrackingKey key,
    ProviderAttendanceTrackingDtls providerattendancetrackingdtls)
    throws AppException, InformationalException;

  /**
   * The implementation for this BIZ_ method required discrete steps and was
   * coded in the descriptor using operation Query; the function name displayed
   * here was used for display purposes only. Lists
   * ProviderAttendanceTrackingDtliList for Given Provider
   */
  public ProviderAttendanceTrackingDtlsList searchByProviderConcernRoleID(
    ProviderConcernRoleKey providerconcernkey) throws AppException,
    InformationalException;

  /**
   * Lists ProviderAttendanceTrackingDtliList for Given Provider
   * 
   * @throws InformationalException
   * 
   * @throws AppException
   */
  public void searchByProviderConcernRoleID(
    ProviderConcernRoleKey providerconcernkey,
    ReadmultiOperation<ProviderAttendanceTrackingDtls> resultSet)
    throws AppException, InformationalException;
}
