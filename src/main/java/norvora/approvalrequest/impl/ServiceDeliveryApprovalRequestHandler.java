/*
 * Handler interface with no members; Guice binds it to ServiceDeliveryApprovalRequestHandlerImpl
 * by default.
 */
package norvora.approvalrequest.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(ServiceDeliveryApprovalRequestHandlerImpl.class)
interface ServiceDeliveryApprovalRequestHandler extends
  ApprovalRequestHandler {

}
