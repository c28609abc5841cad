package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderEnquiryAdapter;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reads and makes {@link ProviderEnquiry} entities from the ProviderEnquiry table.
 */
@Singleton
public class ProviderEnquiryDAOImpl extends StandardDAOImpl<ProviderEnquiry, ProviderEnquiryDtls>
  implements ProviderEnquiryDAO {

  /** The adapter of the ProviderEnquiry table. */
  protected static final ProviderEnquiryAdapter adapter = new ProviderEnquiryAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderEnquiryDAOImpl() {

    super(adapter, ProviderEnquiry.class);
  }

  /**
   * The enquiry with a reference number.
   *
   * @param enquiryNumber the reference number.
   * @return the enquiry, or an empty set.
   */
  @Override
  public Set<ProviderEnquiry> searchBy(final String enquiryNumber) {

    final ProviderEnquiryDtls dtls = adapter.readByReferenceNumber(enquiryNumber);
    // The result holds zero or one enquiry.
    return newSet(dtls == null ? new ProviderEnquiryDtls[0] : new ProviderEnquiryDtls[] {dtls });
  }

  /**
   * Searches enquiries; an empty or null criterion is not used. The name and subject (the
   * reason for the enquiry) match when they contain the text given, ignoring case; the type
   * matches the enquiry's preferred communication. Of the status flags, only those set count:
   * open takes open enquiries, closed those that have ended; pending and archived take none, as
   * enquiries have no such states. The dates bound the enquiry date, given as text the date
   * parser reads.
   *
   * @param enquiryNumber the reference number.
   * @param name text in the enquirer's name.
   * @param type the preferred communication code.
   * @param subject text in the reason for the enquiry.
   * @param isOpen whether open enquiries are wanted.
   * @param isClosed whether closed enquiries are wanted.
   * @param isPending whether pending enquiries are wanted.
   * @param isArchived whether archived enquiries are wanted.
   * @param owner the owner's user name.
   * @param startText the earliest enquiry date.
   * @param endText the latest enquiry date.
   * @return the matching enquiries, by name.
   */
  @Override
  public Set<ProviderEnquiry> searchBy(final String enquiryNumber, final String name,
    final String type, final String subject, final Boolean isOpen, final Boolean isClosed,
    final Boolean isPending, final Boolean isArchived, final String owner,
    final String startText, final String endText) {

    // When no status flag is set, enquiries of every status pass the status test.
    final boolean anyStatus = !isTrue(isOpen) && !isTrue(isClosed) && !isTrue(isPending)
      && !isTrue(isArchived);
    // Blank or null date text gives the zero date, which means that bound is not applied.
    final Date start = given(startText) ? Date.getDate(startText.trim()) : Date.kZeroDate;
    final Date end = given(endText) ? Date.getDate(endText.trim()) : Date.kZeroDate;

    final Set<ProviderEnquiry> found = new LinkedHashSet<ProviderEnquiry>();
    // Every row is read and the filtering happens in memory, so the cost grows with the table.
    for (final ProviderEnquiry enquiry : newSet(adapter.readAll())) {
      // The reference number is trimmed and then compared exactly, with case counting.
      if (given(enquiryNumber) && !enquiryNumber.trim().equals(enquiry.getReferenceNumber())) {
        continue;
      }
      if (given(name) && !contains(enquiry.getName(), name)) {
        continue;
      }
      if (given(subject) && !contains(enquiry.getReasonForEnquiry(), subject)) {
        continue;
      }
      // This makes an extra read for each enquiry, but only when a type is given.
      if (given(type) && !type.equals(adapter.read(enquiry.getID()).preferredCommunication)) {
        continue;
      }
      // The owner is compared exactly: it is not trimmed and case counts.
      if (given(owner) && !owner.equals(enquiry.getOwnerName())) {
        continue;
      }
      // The enquiry date is cut to the day, so both bounds are inclusive. An enquiry on the end
      // date passes whatever its time.
      final Date enquiryDate = new Date(enquiry.getEnquiryDate());
      if (!start.isZero() && enquiryDate.before(start)) {
        continue;
      }
      if (!end.isZero() && enquiryDate.after(end)) {
        continue;
      }
      // An enquiry counts as closed exactly when its end date is not the zero date. The pending
      // and archived flags never match, so setting only those returns nothing.
      final boolean closed = !enquiry.getEndDate().isZero();
      // The && tests bind before ||, so each flag is paired with its own state.
      if (anyStatus || isTrue(isOpen) && !closed || isTrue(isClosed) && closed) {
        found.add(enquiry);
      }
    }
    return found;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderEnquiry> searchByDateRangeOwnerAndEnquiryStatus(final String owner,
    final String enquiryStatus, final Date startDate, final DateTime endDateTime) {

    return newSet(adapter.searchByDateRangeOwnerAndEnquiryStatus(owner, enquiryStatus,
      startDate, endDateTime));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ProviderEnquiry> searchByDateRangeAndEnquiryStatus(
    final EnquiryStatusEntry enquiryStatus, final DateTime startDate,
    final DateTime endDateTime) {

    return newList(adapter.searchByDateRangeAndEnquiryStatus(enquiryStatus.getCode(),
      startDate, endDateTime));
  }

  /** Whether a flag is set. */
  private static boolean isTrue(final Boolean flag) {

    return flag != null && flag.booleanValue();
  }

  /** Whether a criterion is given. */
  private static boolean given(final String criterion) {

    return criterion != null && criterion.trim().length() > 0;
  }

  /** Whether a text contains another, ignoring case. */
  private static boolean contains(final String text, final String part) {

    // A null text never matches. Only the part is trimmed; the text is searched as stored.
    return text != null
      && text.toUpperCase(Locale.ENGLISH).contains(part.trim().toUpperCase(Locale.ENGLISH));
  }
}
