package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Interface for Service Rate Lifecycle listener.
 *
 */
@ImplementedBy(ServiceRateStateListenerImpl.class)
public interface ServiceRateStateListener {

  /**
   * This method will be invoked when a new service rate is inserted.
   * @param serviceRate - A <code>ServiceRate</code> instance
   *
   * @throws AppException - thrown when an error occurs.
   * @throws InformationalException - thrown for invalid parameters.
   */
  public void onInsert(ServiceRate serviceRate) throws AppException,
      InformationalException;

  /**
   * This method will be invoked when an existing service rate is modified.
   *
   * @param oldServiceRate - Details from the old service rate
   * @param newServiceRate - A <code>ServiceRate</code> instance
   *
   * @throws AppException - thrown when an error occurs.
   * @throws InformationalException - thrown for invalid parameters.
   */
  public void onModify(ServiceRateDtls oldServiceRate, ServiceRate newServiceRate)
    throws AppException, InformationalException;

}
