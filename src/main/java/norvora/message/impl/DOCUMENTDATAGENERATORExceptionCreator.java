package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog DOCUMENTDATAGENERATOR: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class DOCUMENTDATAGENERATORExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "DOCUMENTDATAGENERATOR";

  /**
   * Unimplemented document data generator type: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_UNIMPLEMENTED_DOCUMENT_DATA_GENERATOR_TYPE(final String arg1) {
    // arg1 fills {1}. It is the one entry of this catalog.
    return create("ERR_FV_UNIMPLEMENTED_DOCUMENT_DATA_GENERATOR_TYPE").arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry with CATALOG, so the exception carries this catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps instances from being made.
   */
  private DOCUMENTDATAGENERATORExceptionCreator() {
  }
}
