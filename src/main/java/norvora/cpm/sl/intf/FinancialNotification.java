package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.FinancialNotificationDetails;
import norvora.cpm.sl.struct.FinancialNotificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 *
 * Process to create a notification for a cpm financial item.
 *
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface FinancialNotification {

  /**
   * Creates a {@link Notification} for a cpm financial that has terminated.
   *
   * @param notificationTaskData
   * Task details
   */
  public void createNotification(FinancialNotificationKey notificationTaskData)
    throws AppException, InformationalException;

  /**
   * Returns the content for the
   * {@link CPMNotificationConstantCategoryEntry#CPM_TERMINATE_PRODUCT_FINANCIAL_ITEM_CE}
   *
   * @param notificationTaskData
   * Task details
   */
  public FinancialNotificationDetails
    getNotificationDetails(FinancialNotificationKey notificationTaskData)
      throws AppException, InformationalException;

  /**
   * Returns the content for the
   * {@link CPMNotificationConstantCategoryEntry#CPM_TERMINATE_PRODUCT_PRODUCT_FINANCIAL_ITEM_CE}
   *
   * @param notificationTaskData
   * Task details
   */
  public FinancialNotificationDetails getNotificationDetailsForPRLI(
    FinancialNotificationKey notificationTaskData)
    throws AppException, InformationalException;
}
