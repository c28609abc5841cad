package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog REFERRALEMAIL: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class REFERRALEMAILExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "REFERRALEMAIL";

  /**
   * Client referral email body main no provider: {1}
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_CLIENT_REFERRAL_EMAIL_BODY_MAIN_NO_PROVIDER(final String name) {
    // INF entries go through the same create as error entries and also come back as AppException.
    return create("INF_CLIENT_REFERRAL_EMAIL_BODY_MAIN_NO_PROVIDER").arg(name);
  }

  /**
   * Client referral email body main provider entered: {1}, {2}
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_CLIENT_REFERRAL_EMAIL_BODY_MAIN_PROVIDER_ENTERED(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. Both are String, so a swapped call still compiles.
    return create("INF_CLIENT_REFERRAL_EMAIL_BODY_MAIN_PROVIDER_ENTERED").arg(name).arg(name2);
  }

  /**
   * Client referral email subject
   *
   * @return the exception for this entry
   */
  public static AppException INF_CLIENT_REFERRAL_EMAIL_SUBJECT() {
    return create("INF_CLIENT_REFERRAL_EMAIL_SUBJECT");
  }

  /**
   * Provider referral email body main: {1}, {2}
   *
   * @param arg1 argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDER_REFERRAL_EMAIL_BODY_MAIN(
    final String arg1,
    final String name) {
    // Here the name is the second argument, {2}, while in the client entries it is {1}. Keep the
    // call order as this entry's message expects.
    return create("INF_PROVIDER_REFERRAL_EMAIL_BODY_MAIN").arg(arg1).arg(name);
  }

  /**
   * Provider referral email subject
   *
   * @return the exception for this entry
   */
  public static AppException INF_PROVIDER_REFERRAL_EMAIL_SUBJECT() {
    return create("INF_PROVIDER_REFERRAL_EMAIL_SUBJECT");
  }

  /**
   * Referral email body dear: {1}
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_REFERRAL_EMAIL_BODY_DEAR(final String name) {
    // The single name is {1}; the subject and sincerely entries take none.
    return create("INF_REFERRAL_EMAIL_BODY_DEAR").arg(name);
  }

  /**
   * Referral email body sincerely
   *
   * @return the exception for this entry
   */
  public static AppException INF_REFERRAL_EMAIL_BODY_SINCERELY() {
    return create("INF_REFERRAL_EMAIL_BODY_SINCERELY");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // As in the other catalogs, a new AppException is made per call, keyed by CATALOG and the
    // entry string together.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * This private constructor blocks instances; only the static methods are meant to be used.
   */
  private REFERRALEMAILExceptionCreator() {
  }
}
