package norvora.referralwrapper.impl;

// SKELETON
public interface ReferralWrapper {
}
