package norvora.approvalrequest.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;

import java.util.Map;

/**
 * Gives the handlers that the modules bind by record type.
 */
@Singleton
public class ApprovalRequestHandlerDAOImpl implements ApprovalRequestHandlerDAO {

  /** The handlers by record type. */
  @Inject
  protected Map<APPROVALRELATEDTYPEEntry, ApprovalRequestHandler> handlers;

  /**
   * Constructor for the injector.
   */
  protected ApprovalRequestHandlerDAOImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalRequestHandler get(final APPROVALRELATEDTYPEEntry relatedType) {

    final ApprovalRequestHandler handler = handlers.get(relatedType);
    // A record type with no bound handler fails here with an IllegalStateException, so submit
    // never goes on with a null handler.
    if (handler == null) {
      throw new IllegalStateException("No approval request handler is bound for "
        + relatedType);
    }
    return handler;
  }
}
