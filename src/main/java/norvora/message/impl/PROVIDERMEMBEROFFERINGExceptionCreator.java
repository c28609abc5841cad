package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog PROVIDERMEMBEROFFERING: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class PROVIDERMEMBEROFFERINGExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDERMEMBEROFFERING";

  /**
   * Provider member offering provider member has to meet training requirements: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDERMEMBEROFFERING_XRV_PROVIDERMEMBER_HAS_TO_MEET_TRAINING_REQUIREMENTS(
    final String name,
    final String arg2) {
    // The name argument fills {1} and arg2 fills {2}, in the order of the arg calls. Both are
    // String, so passing them the other way round compiles and only shows in the text.
    return create("ERR_PROVIDERMEMBEROFFERING_XRV_PROVIDERMEMBER_HAS_TO_MEET_TRAINING_REQUIREMENTS")
      .arg(name)
      .arg(arg2);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new AppException is built on every call, and the caller attaches the arguments and throws
    // it.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated, since every member is static.
   */
  private PROVIDERMEMBEROFFERINGExceptionCreator() {
  }
}
