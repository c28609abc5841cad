package norvora.approvalrequest.impl;

// SKELETON
public abstract class ApprovalRequestHandlerImpl {
}
