package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.List;
import java.util.Set;

/**
 * Guice uses ProviderEnquiryDAOImpl unless another binding is given. The criteria search takes its
 * dates as text and its status flags as boxed Booleans. The owner search takes a Date start but a
 * DateTime end, with its status as a String. The status search takes an EnquiryStatusEntry and
 * DateTime bounds, and returns a List where the other searches return Sets.
 */
@ImplementedBy(ProviderEnquiryDAOImpl.class)
public interface ProviderEnquiryDAO extends StandardDAO<ProviderEnquiry> {

  /**
   * Searches for enquiries by enquiry number
   *
   * @param enquiryNumber The text to search for
   * @return A Set of enquiries
   */
  public Set<ProviderEnquiry> searchBy(String enquiryNumber);

  /**
   * Searches by criteria supplied in the fields
   *
   * @param enquiryNumber - enquiry number
   * @param name - enquirer name
   * @param type - enquiry type
   * @param subject - enquiry subject
   * @param isOpen - open
   * @param isClosed - closed
   * @param isPending - pending
   * @param isArchived - archived
   * @param owner - owner
   * @param startText - start date
   * @param endText - end date
   * @return	Set of enquiries
   */
  public Set<ProviderEnquiry> searchBy(String enquiryNumber, String name,
    String type, String subject, Boolean isOpen, Boolean isClosed,
    Boolean isPending, Boolean isArchived, String owner, String startText,
    String endText);

  /**
   * Returns all provider enquiries that fall within the range provided by
   * startDate and endDateTime that have provider enquiry status
   * <code>enquiryStatus</code> and are assigned to owner
   * <code>owner</code>.
   *
   * @param owner
   * The enquiry owner.
   * @param enquiryStatus
   * The desired enquiry status.
   * @param startDate
   * The lower bound on record registration date.
   * @param endDateTime
   * The upper bound on record registration date.
   * @return
   * Set of all provider enquiries satisfying query criteria.
   */
  Set<ProviderEnquiry> searchByDateRangeOwnerAndEnquiryStatus(String owner,
    String enquiryStatus, Date startDate, DateTime endDateTime);

  /**
   * Searches by provider enquiry status field date range
   *
   * @param enquiryStatus
   * The enquiry status.
   * @param startDate
   * The lower bound on enquiry status field.
   * @param endDateTime
   * The upper bound on enquiry status field.
   * @return
   * List of all provider enquiry satisfying query criteria.
   */
  List<ProviderEnquiry> searchByDateRangeAndEnquiryStatus(
    EnquiryStatusEntry enquiryStatus, DateTime startDate, DateTime endDateTime);
}
