package norvora.approvalrequest.impl;

// SKELETON
public interface ApprovalRequestHandler {
}
