package norvora.approvalrequest.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * A request for the approval of a record, passed to the handler of the record's type when it is
 * submitted.
 */
public class ApprovalRequestImpl implements ApprovalRequest {

  /** The handlers of the record types. */
  @Inject
  protected ApprovalRequestHandlerDAO approvalRequestHandlerDAO;

  /** The ID of the record. */
  protected long relatedID;

  /** The type of the record. */
  protected APPROVALRELATEDTYPEEntry relatedType = APPROVALRELATEDTYPEEntry.NOT_SPECIFIED;

  /** The user who submitted the request. */
  protected String requestedBy = "";

  /** The date the request was submitted. */
  protected Date requestDate = Date.kZeroDate;

  /**
   * Constructor for the injector.
   */
  protected ApprovalRequestImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(final String userName, final Long relatedID,
    final APPROVALRELATEDTYPEEntry relatedType) throws InformationalException {

    this.requestedBy = userName;
    // relatedID must not be null, because unboxing a null Long throws NullPointerException before
    // any field after requestedBy is set.
    this.relatedID = relatedID.longValue();
    this.relatedType = relatedType;
    // The request date is the date of submission.
    this.requestDate = Date.getCurrentDate();
    // The fields are set first because the handler reads them through this request. An unbound
    // type throws after they are already set.
    approvalRequestHandlerDAO.get(relatedType).submitted(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public APPROVALRELATEDTYPEEntry getRelatedType() {

    return relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestedBy() {

    return requestedBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getRequestDate() {

    return requestDate;
  }
}
