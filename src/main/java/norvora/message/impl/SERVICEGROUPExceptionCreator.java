package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog SERVICEGROUP: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SERVICEGROUPExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEGROUP";

  /**
   * Service group comments long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_FV_COMMENTS_LONG(final int arg1) {
    // The single int fills {1}. The other length entries below share this shape.
    return create("ERR_SERVICEGROUP_FV_COMMENTS_LONG").arg(arg1);
  }

  /**
   * Service group description long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_FV_DESCRIPTION_LONG(final int arg1) {
    // The single int goes into {1} unchanged.
    return create("ERR_SERVICEGROUP_FV_DESCRIPTION_LONG").arg(arg1);
  }

  /**
   * Service group name long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_FV_NAME_LONG(final int arg1) {
    // The single int goes into {1} unchanged.
    return create("ERR_SERVICEGROUP_FV_NAME_LONG").arg(arg1);
  }

  /**
   * Service group name must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEGROUP_FV_NAME_MUST_BE_ENTERED() {
    // No argument is passed, so the message carries no value of the name.
    return create("ERR_SERVICEGROUP_FV_NAME_MUST_BE_ENTERED");
  }

  /**
   * Service group name short: {1}.
   *
   * @param kSGNameMinLength argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_FV_NAME_SHORT(final int kSGNameMinLength) {
    // The int parameter fills {1} as passed.
    return create("ERR_SERVICEGROUP_FV_NAME_SHORT").arg(kSGNameMinLength);
  }

  /**
   * Service group reference long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_FV_REFERENCE_LONG(final int arg1) {
    // The single int fills {1}.
    return create("ERR_SERVICEGROUP_FV_REFERENCE_LONG").arg(arg1);
  }

  /**
   * Service group reference must not contain blank spaces.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEGROUP_FV_REFERENCE_MUST_NOT_CONTAIN_BLANK_SPACES() {
    // No argument is passed, so the offending reference is not shown in the message.
    return create("ERR_SERVICEGROUP_FV_REFERENCE_MUST_NOT_CONTAIN_BLANK_SPACES");
  }

  /**
   * Service group upper-case name exceeded limit: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_FV_UPPERNAME_EXCEEDED_LIMIT(final int arg1) {
    // The single int fills {1}.
    return create("ERR_SERVICEGROUP_FV_UPPERNAME_EXCEEDED_LIMIT").arg(arg1);
  }

  /**
   * Service group cannot add cancelled service offering.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEGROUP_XRV_CANNOT_ADD_CANCELLED_SERVICEOFFERING() {
    // No argument is passed, so the message names no offering.
    return create("ERR_SERVICEGROUP_XRV_CANNOT_ADD_CANCELLED_SERVICEOFFERING");
  }

  /**
   * Service group cannot change service offerings for canceled group.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEGROUP_XRV_CANNOT_CHANGE_SERVICEOFFERINGS_FOR_CANCELED_GROUP() {
    return create("ERR_SERVICEGROUP_XRV_CANNOT_CHANGE_SERVICEOFFERINGS_FOR_CANCELED_GROUP");
  }

  /**
   * Service group cannot same service group to self.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICEGROUP_XRV_CANNOT_SAME_SERVICE_GROUP_TO_SELF() {
    // Neither group is passed, so the message cannot name the group.
    return create("ERR_SERVICEGROUP_XRV_CANNOT_SAME_SERVICE_GROUP_TO_SELF");
  }

  /**
   * Service group is already associated cannot add: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_IS_ALREADY_ASSOCIATED_CANNOT_ADD(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. Both are Strings, so only the call order keeps them in
    // their places.
    return create("ERR_SERVICEGROUP_XRV_IS_ALREADY_ASSOCIATED_CANNOT_ADD").arg(name).arg(name2);
  }

  /**
   * Service group is associated to another service group cannot add: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_IS_ASSOCIATED_TO_ANOTHER_SERVICEGROUP_CANNOT_ADD(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}. A swap compiles because both are Strings.
    return create("ERR_SERVICEGROUP_XRV_IS_ASSOCIATED_TO_ANOTHER_SERVICEGROUP_CANNOT_ADD")
      .arg(name)
      .arg(name2);
  }

  /**
   * Service group is associated to another service group cannot delete: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param associatedGroupNames argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_IS_ASSOCIATED_TO_ANOTHER_SERVICEGROUP_CANNOT_DELETE(
    final String name,
    final String associatedGroupNames) {
    // associatedGroupNames is a single String in {2}, so several group names must be joined before
    // this call.
    return create("ERR_SERVICEGROUP_XRV_IS_ASSOCIATED_TO_ANOTHER_SERVICEGROUP_CANNOT_DELETE")
      .arg(name)
      .arg(associatedGroupNames);
  }

  /**
   * Service group is parent cannot be added as child: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_IS_PARENT_CANNOT_BE_ADDED_AS_CHILD(
    final String name) {
    // name fills {1}.
    return create("ERR_SERVICEGROUP_XRV_IS_PARENT_CANNOT_BE_ADDED_AS_CHILD").arg(name);
  }

  /**
   * Service group name already exists: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_NAME_ALREADY_EXISTS(final String name) {
    // The duplicate name fills {1}.
    return create("ERR_SERVICEGROUP_XRV_NAME_ALREADY_EXISTS").arg(name);
  }

  /**
   * Service group reference already exists: {1}.
   *
   * @param reference argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_REFERENCE_ALREADY_EXISTS(final String reference) {
    // The duplicate reference fills {1}.
    return create("ERR_SERVICEGROUP_XRV_REFERENCE_ALREADY_EXISTS").arg(reference);
  }

  /**
   * Service group reference does not exist: {1}.
   *
   * @param reference argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_REFERENCE_DOES_NOT_EXIST(final String reference) {
    // The reference that was not found fills {1}.
    return create("ERR_SERVICEGROUP_XRV_REFERENCE_DOES_NOT_EXIST").arg(reference);
  }

  /**
   * Service group is canceled cannot add another service group: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @param name3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_SERVICEGROUP_IS_CANCELED_CANNOT_ADD_ANOTHER_SERVICEGROUP(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name3) {
    // The three arguments are of mixed type: a String in {1}, a CodeTableItemIdentifier in {2} and
    // a String in {3}. Swapping the two Strings still compiles.
    return create("ERR_SERVICEGROUP_XRV_SERVICEGROUP_IS_CANCELED_CANNOT_ADD_ANOTHER_SERVICEGROUP")
      .arg(name)
      .arg(codeTableItemIdentifier)
      .arg(name3);
  }

  /**
   * Service group service offering is already associated service group cannot add: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICEGROUP_XRV_SERVICE_OFFERING_IS_ALREADY_ASSOCIATED_SERVICE_GROUP_CANNOT_ADD(
    final String name,
    final String name2) {
    // name fills {1} and name2 fills {2}, in call order.
    return create("ERR_SERVICEGROUP_XRV_SERVICE_OFFERING_IS_ALREADY_ASSOCIATED_SERVICE_GROUP_CANNOT_ADD")
      .arg(name)
      .arg(name2);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call yields a new exception tied to SERVICEGROUP and the given entry.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated.
   */
  private SERVICEGROUPExceptionCreator() {
  }
}
