package norvora.approvalrequest.impl;

// SKELETON
public interface ApprovalRequestHandlerDAO extends norvora.util.persistence.StandardDAO<ApprovalRequestHandler> {
}
