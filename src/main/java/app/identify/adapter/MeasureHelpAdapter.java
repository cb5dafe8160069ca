package app.identify.adapter;

/**
 * Adapter type of the measure help dialog's field. The help pages themselves are shown by
 * MeasureHelpDialog2 through HistoryPagerAdapter; nothing calls a member of this one.
 */
public class MeasureHelpAdapter {
}
