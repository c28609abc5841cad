package norvora.approvalrequest.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;

/**
 * Gives the handler of the approval requests of a type of record.
 */
@ImplementedBy(ApprovalRequestHandlerDAOImpl.class)
public interface ApprovalRequestHandlerDAO {

  /**
   * Returns the handler bound for a type of record.
   *
   * @param relatedType the type of record.
   * @return the handler.
   * @throws norvora.util.exception.AppRuntimeException when no handler is bound for the type.
   */
  ApprovalRequestHandler get(APPROVALRELATEDTYPEEntry relatedType);
}
