package universal.tools.notifications;

public final class R {}
