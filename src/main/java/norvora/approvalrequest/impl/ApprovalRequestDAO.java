package norvora.approvalrequest.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.CreatorDAO;

/**
 * Makes new {@link ApprovalRequest}s.
 */
@ImplementedBy(ApprovalRequestDAOImpl.class)
public interface ApprovalRequestDAO extends CreatorDAO<Long, ApprovalRequest> {
}
