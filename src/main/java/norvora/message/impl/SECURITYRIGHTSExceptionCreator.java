package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SECURITYRIGHTS: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SECURITYRIGHTSExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SECURITYRIGHTS";

  /**
   * Service offering security rights approve right SID not specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOSECURITYRIGHTS_FV_APPROVE_RIGHT_SID_NOT_SPECIFIED() {
    // The key string must equal the method name exactly, as it does for every entry in this class.
    // No arg call follows, so the message gets no arguments.
    return create("ERR_SOSECURITYRIGHTS_FV_APPROVE_RIGHT_SID_NOT_SPECIFIED");
  }

  /**
   * Service offering security rights create right SID not specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOSECURITYRIGHTS_FV_CREATE_RIGHT_SID_NOT_SPECIFIED() {
    return create("ERR_SOSECURITYRIGHTS_FV_CREATE_RIGHT_SID_NOT_SPECIFIED");
  }

  /**
   * Service offering security rights maintain right SID not specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOSECURITYRIGHTS_FV_MAINTAIN_RIGHT_SID_NOT_SPECIFIED() {
    return create("ERR_SOSECURITYRIGHTS_FV_MAINTAIN_RIGHT_SID_NOT_SPECIFIED");
  }

  /**
   * Service offering security rights view right SID not specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SOSECURITYRIGHTS_FV_VIEW_RIGHT_SID_NOT_SPECIFIED() {
    return create("ERR_SOSECURITYRIGHTS_FV_VIEW_RIGHT_SID_NOT_SPECIFIED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call builds a new exception, so callers never share one. The catalog is always CATALOG,
    // which keeps an entry name tied to this catalog only.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so this class of static methods is never instantiated.
   */
  private SECURITYRIGHTSExceptionCreator() {
  }
}
