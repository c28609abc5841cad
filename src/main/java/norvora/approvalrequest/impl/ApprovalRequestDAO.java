package norvora.approvalrequest.impl;

// SKELETON
public interface ApprovalRequestDAO extends norvora.util.persistence.StandardDAO<ApprovalRequest> {
}
