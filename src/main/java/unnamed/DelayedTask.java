package unnamed;

// Type 7 runs the held-back update of an ItemListUpdater.
public final class DelayedTask implements Runnable {
    public final int type;
    public final Object target;

    public DelayedTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ItemListUpdater) target).target.notifyDataSetChanged();
    }
}
