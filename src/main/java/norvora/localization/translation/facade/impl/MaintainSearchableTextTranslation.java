package norvora.localization.translation.facade.impl;

// SKELETON
public class MaintainSearchableTextTranslation {
}
