package norvora.approvalrequest.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

/**
 * Makes new {@link ApprovalRequest}s with the injector.
 */
@Singleton
public class ApprovalRequestDAOImpl implements ApprovalRequestDAO {

  /** Makes the requests. */
  @Inject
  protected Provider<ApprovalRequest> approvalRequestProvider;

  /**
   * Constructor for the injector.
   */
  protected ApprovalRequestDAOImpl() {
  }

  /**
   * A new request, not yet submitted.
   *
   * @return the request.
   */
  @Override
  public ApprovalRequest newInstance() {

    // Each call gets a fresh request from the provider, so no submitted state is shared between
    // requests.
    return approvalRequestProvider.get();
  }
}
