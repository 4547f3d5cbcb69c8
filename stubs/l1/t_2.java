// Stands in for WorkManager's WorkManagerImpl (obfuscated l1.t_2): the context, configuration, database and
// schedulers that ProviderFactory kind 7 reads.
package l1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class t_2 {
    public Context mContext;
    public Object mConfiguration;
    public WorkDatabase mWorkDatabase;
    public List<Object> mSchedulers;
}
